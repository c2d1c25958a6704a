// Stand-in for MVPArms (me.jessyan:arms, not served here): the Dagger app component, used only as a parameter type.
package com.jess.arms.di.component;

public interface AppComponent {
}
