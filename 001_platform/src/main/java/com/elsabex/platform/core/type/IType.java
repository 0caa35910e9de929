/*
 * Contract for any type that exposes an integer code through getType.
 */
package com.elsabex.platform.core.type;

/**
 * 类型接口
 */
public interface IType {
    
    public int getType();
}
