/*
 * Empty class with no fields or methods; it carries nothing at runtime.
 */
package com.elbelix.tgl;

public class DataBindingInfo {

}
