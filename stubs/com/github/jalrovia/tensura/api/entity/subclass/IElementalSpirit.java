// Stand-in for the host mod's IElementalSpirit.
package com.github.jalrovia.tensura.api.entity.subclass;

public interface IElementalSpirit {
}
