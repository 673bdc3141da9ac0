/*
 * Carries no data; posting it makes CallPickUpActivity reload its pickup list.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class FinishExpressSendEvent {
}
