/*
 * Stand-in for the Meizu push SDK's SubTagsStatus. Nothing here reports one (switch, tag and alias
 * feedback come from the push server), so it is only the callback's type.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
