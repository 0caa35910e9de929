package com.elsabex.platform.core.type;

/** 可枚举类型 */
public interface IEnumType<E extends Enum<E>> extends IType {

}
