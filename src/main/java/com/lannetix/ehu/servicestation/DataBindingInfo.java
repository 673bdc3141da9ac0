/*
 * Declares an empty class with no members and no state.
 */
package com.lannetix.ehu.servicestation;

public class DataBindingInfo {
}
