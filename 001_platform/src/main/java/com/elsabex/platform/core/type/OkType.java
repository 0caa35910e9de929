/*
 * Single-value enum marking a successful request, which reports integer code 1 through getType.
 */
package com.elsabex.platform.core.type;

/**
 * 成功类型
 */
public enum OkType implements IEnumType<OkType> {

    OK(1);

    private int type;

    private OkType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

}
