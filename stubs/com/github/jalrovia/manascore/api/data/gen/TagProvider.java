// Shared part of the stand-ins for the host library's BlockTagProvider and ItemTagProvider: runs generate(); the
// mod adds no tags of these kinds, so nothing is written.
package com.github.jalrovia.manascore.api.data.gen;

import net.minecraft.data.*;

abstract class TagProvider implements DataProvider {
    private final String name;

    TagProvider(String name) {
        this.name = name;
    }

    protected abstract void generate();

    @Override
    public void m_213708_(CachedOutput output) {
        generate();
    }

    @Override
    public String m_6055_() {
        return name;
    }
}
