package com.exam.wanghuolou.sesaasui.camera

/**
 * The camera proxy that TextureCameraCopyActivity keeps a slot for; the screen itself takes its
 * pictures through CameraBackHelper and calls nothing on it.
 */
class CameraProxy
