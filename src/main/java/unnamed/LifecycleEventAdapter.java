/*
 * Routes each d(source, event) call to a receiver chosen by kind. Kind 0 sends start, resume and
 * stop to an ii observer, then to an optional wrapped yy. Kind 1 acts only on ON_START. Every
 * other kind, including 2 from the one-argument constructor, runs handler lists from an rb that
 * tb.c caches per class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleObserver {
   public final byte kind;
   public final Object target;
   public final Object delegate;

   public LifecycleEventAdapter(zy target) {
      kind = 2;
      this.target = target;
      tb cache = tb.c;
      Class targetClass = target.getClass();
      rb info = (rb)cache.a.get(targetClass);
      // Reuses the cached rb when present, otherwise obtains it from cache.a(targetClass, null).
      delegate = info == null ? cache.a(targetClass, null) : info;
   }

   public LifecycleEventAdapter(Object target, Object delegate, byte kind) {
      this.kind = kind;
      this.target = target;
      this.delegate = delegate;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      byte kind = this.kind;
      Object target = this.target;
      Object delegate = this.delegate;
      switch (kind) {
         case 0: {
            ii observer = (ii)target;
            switch (event) {
               case ON_START:
                  observer.b(source);
                  break;
               case ON_RESUME:
                  observer.c(source);
                  break;
               case ON_STOP:
                  observer.a(source);
                  break;
               case ON_ANY:
                  // k6.g is called and the method returns, so ON_ANY never reaches the wrapped
                  // delegate.
                  Errors.fail("ON_ANY must not been send by anybody");
                  return;
               default:
                  break;
            }

            LifecycleObserver wrapped = (LifecycleObserver)delegate;
            if (wrapped != null) {
               wrapped.onStateChanged(source, event);
            }
            return;
         }
         case 1:
            if (event == LifecycleEvent.ON_START) {
               ((LifecycleRegistry)target).removeObserver(this);
               ((Flag)delegate).runOnNextRecreation();
            }
            return;
         default: {
            rb info = (rb)delegate;
            zy wrapped = (zy)target;
            HashMap handlers = info.a;
            rb.a((List)handlers.get(event), source, event, wrapped);
            // Handlers for the exact event run first, then those stored under ON_ANY, both
            // receiving the real event.
            rb.a((List)handlers.get(LifecycleEvent.ON_ANY), source, event, wrapped);
            return;
         }
      }

   }
}
