package com.gushenge.core.beans

/**
 * Delivered through DataCallback.onCodeSort; its receiver only checks the type.
 */
class CodeSort
