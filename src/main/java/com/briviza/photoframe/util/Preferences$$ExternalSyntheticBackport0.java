/*
 * Declares an empty final class with no fields or methods.
 */
package com.briviza.photoframe.util;

public final class Preferences$$ExternalSyntheticBackport0 {
}
