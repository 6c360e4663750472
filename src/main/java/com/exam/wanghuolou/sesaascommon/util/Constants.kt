/*
 * Gathers the app's shared names and codes in one companion object so other classes read them
 * without an instance: screen route paths, storage and extra keys, status codes and timing values.
 * Most entries are compile-time constants. The three web links are computed once when the class
 * loads, and two flags are mutable, so they act as process-wide state that starts over on each
 * launch.
 */
package com.exam.wanghuolou.sesaascommon.util

class Constants {

    companion object {
        /**
         * Each route is a plain string compared by whoever navigates with it, so editing one
         * changes where every caller lands.
         */
        const val PATH_LOGIN = "/login/LoginActivity"
        const val PATH_MAIN = "/ui/MainActivity"
        const val PATH_CERTIFICATION = "/ui/mine/CertificationInformationActivity"
        const val PATH_ONLINE_MESSAGE = "/ui/customer/OnlineMessageActivity"
        const val PATH_WEB = "/ui/WebActivity"
        const val PATH_WEB_OVERALL = "/overall/WebOverallActivity"
        const val PATH_WEB_SIMULATION =
            "/ui/WebSimulationPracticaLearningSystemActivity"
        const val PATH_EXAM = "/ui/ExamInterfaceActivity"

        /**
         * Reads and writes only meet on identical key strings, so renaming a key makes values
         * saved under the old name unreachable.
         */
        const val USER_TOKEN = "user_token"
        const val USER_PAPERID = "user_PaperId"
        const val USER_KEY = "user_key"
        const val USER_NAME = "user_name"
        const val USER_HANDTYPE = "user_handtype"
        const val USER_PROJECTID = "user_projectId"
        const val USER_TRADECODE = "user_tradecode"
        const val USER_STATIONCODE = "user_stationcode"
        const val USER_SERVICEPHONENUMBER = "BizService.AdminService.ServicePhoneNumber"
        const val USER_EXAMNOTES = "BizService.AdminService.ExamNotes"
        const val USER_EXPIRESIN = "user_expiresin"
        const val USER_COOKIE = "user_cookie"
        const val USER_LONGITUDE = "user_longitude"
        const val USER_LATITUDE = "user_latitude"
        const val USER_CITY = "user_city"
        const val USER_POSITION = "user_position"

        const val APP_ID = "YOUR_WECHAT_APP_ID"
        const val APPLICATION = "application/json"


        /**
         * substringBefore keeps everything ahead of the marker, so each link is the base address
         * followed by a hash route; if the marker were absent the whole string would be kept.
         */
        val USER_AGREEMENT = """${"https://sst.example/sstappwebapi/".substringBefore("sstappwebapi/")}#/z"""
        val PRIVACY_POLICY = """${"https://sst.example/sstappwebapi/".substringBefore("sstappwebapi/")}#/y"""
        val EXAM_NOTICE = """${"https://sst.example/sstappwebapi/".substringBefore("sstappwebapi/")}#/k"""



        /**
         * Two different success codes exist, so a check against only one of them treats the other
         * as a failure.
         */
        const val HTTP_SUCCESS = 0

        const val HTTP_SUCCESS_TWO = 200

        const val HTTP_AUTH_INVALID = -1001

        const val ACTION_LOGOUT = "com.exam.wanghuolou.ACTION_LOGOUT"

        /**
         * The student codes run consecutively from 1000 to 1006, so a new case would take 1007 to
         * stay distinct.
         */
        const val STUDENT_INTO_EXAMINE = 1000

        const val STUDENT_REDIR_SING_UP_PAGE = 1001

        const val STUDENT_REDIR_CHOOSE_AGENCY_PAGE = 1002

        const val STUDENT_TOOLTIP_B0X = 1003

        const val STUDENT_ACCOUNT_EXCEPTION = 1004

        const val STUDENT_TOOLTIP_AND_REDIR = 1005

        const val STUDENT_TOOLTIP_AND_SIX = 1006

        const val EXAMENROLLINFOID = "examenrollinfoid"

        const val IS_CHECK = "is_check"

        const val WEB_TITLE = "web_title"

        const val WEB_LINK = "web_link"

        const val PROJECT_ID = "project_id"

        const val PROJECTNAME = "project_name"

        const val NAMEINSHORT = "namein_short"

        const val USER_DARK_MODE = "user_dark_mode"

        const val USER_STATUS = "user_status"

        const val SELECT_UNITS = "select_units"

        const val SIZE_FLOAT = "size_float"

        const val EXAM_PROJECT = "exam_project"

        /**
         * With the step below, a countdown over this duration ticks 60000 / 1000 = 60 times.
         */
        const val DURATION_VERIFICATION: Long = 60000

        const val DURATION_TIMER_STEP: Long = 1000

        /**
         * Declared as Int, unlike the two Long durations above.
         */
        const val MIN_CLICK_DELAY_TIME = 1000

        const val EXAMCOUNTDOWN = "exam_count_down"


        /**
         * Being a plain var in the companion, there is one copy per process; it is not persisted
         * and has no synchronization.
         */
        var isStartDP: Boolean = false

        var isSoLoad: Boolean = false

    }
}
