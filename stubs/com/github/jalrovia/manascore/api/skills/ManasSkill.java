// Stand-in for the host library's ManasSkill.
package com.github.jalrovia.manascore.api.skills;

public class ManasSkill {
}
