/*
 * Holds the standard Base64 alphabet and padding character shared within this package.
 */
package com.ralmemex.sd.presentation.util.base64;

class Shared{
	static String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	static char pad = '=';
}
