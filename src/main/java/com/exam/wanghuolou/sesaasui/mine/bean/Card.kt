/*
 * Immutable record of identity-card text fields, plus a side string and an integer type.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class Card(
    val address: String,
    val birthday: String,
    val gender: String,
    val id_card_number: String,
    val name: String,
    val race: String,
    val side: String,
    val type: Int
)
