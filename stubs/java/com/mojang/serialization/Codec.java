// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
	/**
	 * Returns the value itself, where DataFixerUpper's parse gives a DataResult.
	 */
	A parse(JsonElement json);
	default Codec<List<A>> listOf() { return json -> json.getAsJsonArray().asList().stream().map(this::parse).toList(); }
	default Codec<A> validate(Function<A, A> check) { return json -> check.apply(parse(json)); }
}
