// Stands in for the Polyv HTTPDNS module (com.pelrinex.httpdns, not served by a registry): the coroutine scope its
// lookups and delay refreshes run in (IO threads; one failed job does not cancel the others).
package com.pelrinex.httpdns.inner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object PLVHttpDnsCoroutine {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun getScope(): CoroutineScope = scope
}
