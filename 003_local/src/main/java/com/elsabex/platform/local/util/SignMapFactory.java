/*
 * Collects entries in a key-sorted TreeMap through chained put calls, then returns that map.
 */
package com.elsabex.platform.local.util;

import java.util.Map;
import java.util.TreeMap;

public class SignMapFactory {

    private Map<String, Object> map = new TreeMap<String, Object>();

    public SignMapFactory put(String name, Object obj) {
        map.put(name, obj);
        return this;
    }

    public Map<String, Object> get() {
        // Returns the live map itself, so later puts still change it.
        return map;
    }
}
