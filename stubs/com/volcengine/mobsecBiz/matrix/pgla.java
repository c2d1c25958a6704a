// Stand-in for the Volcengine mobile-security part of the CSJ / Pangle SDK bundle (not served here): the base
// class (its real, obfuscated name) that the project's MetaSecBase extends. Nothing of it is called.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
    protected pgla() {
    }
}
