/*
 * Open base class that gives each subclass a mutable indexName label.
 */
package com.exam.wanghuolou.sesaasui.home.bean

open class StudentExamine {
    var indexName = ""
}
