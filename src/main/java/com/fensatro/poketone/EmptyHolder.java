/*
 * Declares a final class with no fields or methods.
 */
package com.fensatro.poketone;

public final class EmptyHolder {

}
