/*
 * Declares an empty marker interface with no methods, so implementing it adds no behavior.
 */
package com.lannetix.ehu.servicestation.request.protocol;

public interface IRequestArgs {

}
