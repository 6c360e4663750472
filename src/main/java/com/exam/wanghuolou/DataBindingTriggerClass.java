/*
 * Empty class that only carries the androidx BindingBuildInfo annotation.
 */
package com.exam.wanghuolou;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
