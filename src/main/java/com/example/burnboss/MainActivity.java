/*
 * Declares an empty final activity whose behaviour all comes from BaseActivity.
 */
package com.example.burnboss;

import app.BaseActivity;

public final class MainActivity extends BaseActivity {}
