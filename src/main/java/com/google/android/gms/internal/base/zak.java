/*
 * Declares an empty final subclass of BaseObject that adds no members.
 */
package com.google.android.gms.internal.base;

import core.BaseObject;

public final class zak extends BaseObject {}
