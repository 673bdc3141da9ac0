/*
 * Subclasses the library's Meizu push receiver without adding or overriding anything.
 */
package com.lannetix.ehu.servicestation

import org.android.agoo.mezu.MeizuPushReceiver

class MZPushReceiver : MeizuPushReceiver()
