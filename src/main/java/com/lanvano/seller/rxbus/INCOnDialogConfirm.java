/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package com.lanvano.seller.rxbus;

public interface INCOnDialogConfirm {
}
