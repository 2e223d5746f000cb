/*
 * Subclass of UtilsTransActivity that adds no members of its own.
 */
package com.bravato.sdk.base.utils;

public class UtilsTransActivity4MainProcess extends UtilsTransActivity {
}
