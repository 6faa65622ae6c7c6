// Stand-in for Forge's Capability: a token naming a kind of service (e.g. an item handler) that an object may expose.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
}
