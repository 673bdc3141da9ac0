/*
 * Carries no data; only its type distinguishes it.
 */
package com.lannetix.ehu.servicestation.entry.event

class ServiceChangeEvent
