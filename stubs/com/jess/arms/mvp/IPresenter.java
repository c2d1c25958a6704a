// Stand-in for MVPArms (me.jessyan:arms, not served here): the presenter type, used only as a type bound.
package com.jess.arms.mvp;

public interface IPresenter {
}
