/*
 * Holds the runtime settings of one HTTPDNS account: service flags, request scheme, timeout, host
 * name, executors, a network detector, and the primary and secondary server lists. The constructor
 * builds everything and then loads saved values through a Configurator. Setters for the timeout,
 * host name, scheme and enabled flag save through notifyChanged, and only when the value actually
 * changes. Of these settings, saveTo and loadFrom persist only the enabled flag, under the key
 * "enable".
 */
package com.alibaba.sdk.android.httpdns.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.httpdns.HttpDnsSettings;
import com.alibaba.sdk.android.httpdns.constants.Defaults;
import com.alibaba.sdk.android.httpdns.config.Configurator;
import com.alibaba.sdk.android.httpdns.config.HostCacheSource;
import com.alibaba.sdk.android.httpdns.config.Persistable;
import com.alibaba.sdk.android.httpdns.config.ServerConfig;
import com.alibaba.sdk.android.httpdns.support.ExecutorFactory;
import com.alibaba.sdk.android.httpdns.support.NetworkConstants;
import com.alibaba.sdk.android.httpdns.utils.CommonUtil;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

public class HttpDnsConfig implements Persistable {
    public final Configurator configurator;
    public boolean blocked;
    public boolean suspended;
    public boolean logEnabled;
    /**
     * Together with blocked and suspended, decides isServiceEnabled; only enabled is persisted,
     * and it defaults to true when nothing was saved.
     */
    public boolean enabled = true;
    public final Context context;
    public final ServerConfig primaryConfig;
    public final ServerConfig secondaryConfig;
    public final HostCacheSource hostCache;
    public final String accountId;

    // 允许使用HTTPS，默认使用HTTP
    public String scheme = "http://";

    public String hostName = "";

    /**
     * Request timeout, in the unit the callers of getTimeout use; it starts at 2000.
     */
    public int timeout = 2000;
    public ExecutorService executor;
    public ExecutorService backgroundExecutor;
    public HttpDnsSettings.NetworkDetector networkDetector;

    /**
     * The order matters: the host cache is made from this before load, and configurator is
     * assigned only after load returns. Any notifyChanged call made during load therefore sees a
     * null configurator and saves nothing.
     */
    public HttpDnsConfig(Context context, String accountId) {
        this.primaryConfig = new ServerConfig(Defaults.PRIMARY_SERVERS, NetworkConstants.DEFAULT_PORTS, Defaults.PRIMARY_EXTRA_SERVERS, NetworkConstants.DEFAULT_PORTS, "");
        this.secondaryConfig = new ServerConfig(Defaults.SECONDARY_SERVERS, NetworkConstants.DEFAULT_PORTS, Defaults.SECONDARY_EXTRA_SERVERS, NetworkConstants.DEFAULT_PORTS, "");
        this.networkDetector = null;
        this.suspended = false;
        this.logEnabled = false;
        this.executor = ExecutorFactory.createExecutor();
        this.backgroundExecutor = ExecutorFactory.createBackgroundExecutor();
        this.context = context;
        this.accountId = accountId;
        this.hostCache = new HostCacheSource(this);
        Configurator localConfigurator = new Configurator();
        localConfigurator.load(context, this);
        this.configurator = localConfigurator;
    }

    /**
     * Saves only when the timeout changes, so repeating the same value does not write storage.
     */
    public void setTimeout(int toval) {
        if (timeout != toval) {
            timeout = toval;
            notifyChanged();
        }
    }

    public void setNetworkDetector(HttpDnsSettings.NetworkDetector networkDetector) {
        this.networkDetector = networkDetector;
    }

    public void setBlocked(boolean blockedVal) {
        blocked = blockedVal;
    }

    public boolean checkPrimary() {
        return primaryConfig.matches(hostCache);
    }

    public HostCacheSource getHostCache() {
        return hostCache;
    }

    public String getAccountId() {
        return accountId;
    }

    public Persistable[] getServices() {
        return new Persistable[] { this, hostCache };
    }

    public ServerConfig getPrimaryConfig() {
        return primaryConfig;
    }

    public ServerConfig getSecondaryConfig() {
        return secondaryConfig;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Writes the config back through the configurator. Before construction has finished,
     * configurator is still null and nothing is saved.
     */
    public void notifyChanged() {
        if (configurator != null) {
            configurator.save(context, this);
        }
    }

    /**
     * Returns true and saves only when the new name differs from the current one.
     */
    public boolean setHostName(String name) {
        if (!hostName.equals(name)) {
            hostName = name;
            notifyChanged();
            return true;
        }
        return false;
    }

    public boolean setSecure(boolean secure) {
        String oldScheme = scheme;
        scheme = secure ? "https://" : "http://";
        if (!scheme.equals(oldScheme)) {
            notifyChanged();
        }
        return !scheme.equals(oldScheme);
    }

    
    /**
     * True when the configured host name and the one held by the host cache refer to the same
     * host, as judged by CommonUtil.isSameHost.
     */
    public boolean isHostValid() {
        return CommonUtil.isSameHost(hostName, hostCache.getHostName());
    }

    /**
     * The service is usable only when enabled is set and it is neither blocked nor suspended; any
     * one flag turns it off.
     */
    public boolean isServiceEnabled() {
        return enabled && !blocked && !suspended;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public ExecutorService getBackgroundExecutor() {
        return backgroundExecutor;
    }
    public void setEnabled(boolean enabledVal) {
        if (enabled != enabledVal) {
            enabled = enabledVal;
            notifyChanged();
        }
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public HttpDnsSettings.NetworkDetector getNetworkDetector() {
        return networkDetector;
    }

    public String getScheme() {
        return scheme;
    }
    public String getHostName() { return hostName; }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Hashes the same fields that equals compares, so equal configs get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { context, enabled, primaryConfig,
                secondaryConfig, hostCache, accountId, scheme, hostName, timeout,
                blocked, suspended, logEnabled, configurator, executor, backgroundExecutor });
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        HttpDnsConfig other = (HttpDnsConfig) obj;
        return enabled == other.enabled
                && timeout == other.timeout
                && blocked == other.blocked
                && suspended == other.suspended
                && logEnabled == other.logEnabled
                && CommonUtil.isEqual(context, other.context)
                && CommonUtil.isEqual(primaryConfig, other.primaryConfig)
                && CommonUtil.isEqual(secondaryConfig, other.secondaryConfig)
                && CommonUtil.isEqual(hostCache, other.hostCache)
                && CommonUtil.isEqual(accountId, other.accountId)
                && CommonUtil.isEqual(scheme, other.scheme)
                && CommonUtil.isEqual(hostName, other.hostName)
                && CommonUtil.isEqual(configurator, other.configurator)
                && CommonUtil.isEqual(executor, other.executor)
                && CommonUtil.isEqual(backgroundExecutor, other.backgroundExecutor);
    }

    /**
     * Only the enabled flag goes to storage; the other settings are not written here.
     */
    @Override
    public void saveTo(SharedPreferences.Editor paramEditor) {
        paramEditor.putBoolean("enable", enabled);
    }

    /**
     * A missing "enable" entry reads as true, the same value the field starts with.
     */
    @Override
    public void loadFrom(SharedPreferences paramSharedPref) {
        enabled = paramSharedPref.getBoolean("enable", true);
    }

}
