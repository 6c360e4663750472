package com.exam.wanghuolou.sesaascommon.base

/**
 * The adapters take it as their list-state helper; none of them calls a member.
 */
class DataStateHelper
