/*
 * Reports a camera capture: a file and bitmap (either may be null) or an error message.
 */
package com.exam.wanghuolou.sesaasui;

import android.graphics.Bitmap;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface CameraTakeListener {

    void onSuccess(@Nullable File file, @Nullable Bitmap bitmap);

    void onFail(@Nullable String errMsg);

}
