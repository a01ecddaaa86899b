// Stand-in for Minecraft.
package net.minecraft.util.context;

import java.util.Set;

public record ContextKeySet(Set<String> allowed) {}
