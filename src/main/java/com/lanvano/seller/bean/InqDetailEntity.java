package com.lanvano.seller.bean;

/**
 * An inquiry's detail; the detail screen reads none of its fields yet.
 */
public class InqDetailEntity {
}
