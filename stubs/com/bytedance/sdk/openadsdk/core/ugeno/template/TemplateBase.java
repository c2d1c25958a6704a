// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): only the members the
// project calls; ads answer with blank views (see TTAdSdk).
package com.bytedance.sdk.openadsdk.core.ugeno.template;

import com.bytedance.sdk.openadsdk.core.model.TemplateContext;

import java.lang.reflect.Field;

public abstract class TemplateBase {

    protected abstract String getTemplate(TemplateContext context, int type, int index);

    /** The index-th entry of the provider's static "templates" table, null when there is none. */
    protected String loadTemplate(int index) {
        try {
            Field field = getClass().getDeclaredField("templates");
            field.setAccessible(true);
            String[] templates = (String[]) field.get(null);
            return index >= 0 && index < templates.length ? templates[index] : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
