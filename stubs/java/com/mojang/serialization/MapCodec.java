// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface MapCodec<A> {
	/**
	 * Decoding returns the value directly, unlike DataFixerUpper, which wraps it in a DataResult.
	 */
	A decode(JsonObject fields);
	static <A> MapCodec<A> unit(A value) { return fields -> value; }
}
