/*
 * Declares an empty public class with no fields or methods.
 */
package com.talmedex.newsapptelugu;

public class DataBindingTriggerClass
{
}
