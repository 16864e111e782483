/*
 * Holds services under string keys and passes application lifecycle events and data clearing to
 * each one registered. Action requests are routed by name to a single service, which reports
 * whether it handled them. A service only gets the lifecycle calls made after it registered. Calls
 * follow HashMap iteration order, so no service can rely on being notified before another.
 */
package com.selvizo.service.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ServerManager {
    /**
     * Key to service. HashMap accepts a null key and null values, and serve treats a null value as
     * unhandled.
     */
    private HashMap<String, Server> mServers = new HashMap<>();

    public ServerManager() {}

    public void registerServer(String key, Server server) {
        if (mServers == null) {
            throw new RuntimeException("ServerManager is not init");
        }

        // A duplicate key throws instead of replacing the earlier service.
        if (mServers.containsKey(key)) {
            throw new RuntimeException(key + " is registed");
        }

        mServers.put(key, server);
    }

    public void onApplicationCreate(IWhaleApplication app) {
        // The map is iterated live. A service that registers another inside this callback changes
        // the map mid-iteration, and the fail-fast iterator then throws
        // ConcurrentModificationException.
        Iterator servers = mServers.entrySet().iterator();
        while (servers.hasNext()) {
            Map.Entry item = (Map.Entry) servers.next();

            Server server = (Server) item.getValue();
            server.onApplicationCreate(app);
        }
    }

    public void onApplicationExit(IWhaleApplication app) {
        Iterator servers = mServers.entrySet().iterator();
        while (servers.hasNext()) {
            Map.Entry item = (Map.Entry) servers.next();

            Server server = (Server) item.getValue();
            server.onApplicationExit(app);
        }
    }

    public void onApplicationOnForeground(Activity activity) {
        Iterator servers = mServers.entrySet().iterator();
        while (servers.hasNext()) {
            Map.Entry item = (Map.Entry) servers.next();

            Server server = (Server) item.getValue();
            server.onApplicationOnForeground(activity);
        }
    }

    public void onApplicationOnBackground(Activity activity) {
        Iterator servers = mServers.entrySet().iterator();
        while (servers.hasNext()) {
            Map.Entry item = (Map.Entry) servers.next();

            Server server = (Server) item.getValue();
            server.onApplicationOnBackground(activity);
        }
    }

    public void onApplicationDestroy(IWhaleApplication app) {
        Iterator servers = mServers.entrySet().iterator();
        while (servers.hasNext()) {
            Map.Entry item = (Map.Entry) servers.next();

            Server server = (Server) item.getValue();
            server.onApplicationDestroy(app);
        }
    }

    public void onAppClearData() {
        Iterator servers = mServers.entrySet().iterator();
        while (servers.hasNext()) {
            Map.Entry item = (Map.Entry) servers.next();

            Server server = (Server) item.getValue();
            server.clearData();
        }
    }


    /**
     * Returns the internal map itself, so entries added through it skip the duplicate-key check.
     */
    public Map getServerMap() {
        return mServers;
    }

    /**
     * A missing key returns null. A stored Server that does not implement IWhaleService makes the
     * cast throw ClassCastException.
     */
    public IWhaleService getServer(String key) {
        return (IWhaleService) mServers.get(key);
    }

    public boolean serve(Context context, String serverName, String action, Bundle bundle) {
        // Forwards a null callback, so the service gets no completion hook.
        return serve(context, serverName, action, bundle, null);

    }

    public boolean serve(Context context, String serverName, String action, Bundle bundle, ServeCallback callback) {
        // An unknown name or a key bound to null returns false without calling any service.
        if (mServers.containsKey(serverName)) {
            Server server = mServers.get(serverName);
            if (server == null) {
                return false;
            }

            return server.serve(context, action, bundle, callback);
        }

        return false;
    }
}
