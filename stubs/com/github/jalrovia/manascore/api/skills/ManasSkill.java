// Stand-in for the host library's ManasSkill: a skill type; registry entries are single instances of it.
package com.github.jalrovia.manascore.api.skills;

public class ManasSkill {
}
