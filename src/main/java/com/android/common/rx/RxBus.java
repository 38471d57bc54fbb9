package com.android.common.rx;

public class RxBus {
}
