// Stand-in for the host mod's IElementalSpirit: marks elemental spirits.
package com.github.jalrovia.tensura.api.entity.subclass;

public interface IElementalSpirit {
}
