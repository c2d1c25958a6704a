/*
 * Subclass of pgla whose constructor and init, initPrivate, release and update methods are all
 * empty, so calling them has no effect here.
 */
package com.volcengine.mobsecBiz.metasec.base;

import com.volcengine.mobsecBiz.matrix.pgla;

public class MetaSecBase extends pgla
{
   public strictfp void update() {
   }
   
   private static final void initPrivate() 
   {
   }
   
   public static final void init()
   {
   }
   
   protected MetaSecBase()
   {
   }
   
   public static final void release() 
   {
   }

}
