/*
 * Routes each d(source, event) call to a receiver chosen by kind. Kind 0 sends start, resume and
 * stop to a DefaultLifecycleObserver, then to an optional wrapped LifecycleEventObserver. Kind 1
 * acts only on ON_START. Every other kind, including 2 from the one-argument constructor, runs
 * handler lists from a CallbackInfo that ClassesInfoCache.instance caches per class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
   public final byte kind;
   public final Object target;
   public final Object delegate;

   public LifecycleEventAdapter(LifecycleObserver target) {
      kind = 2;
      this.target = target;
      ClassesInfoCache cache = ClassesInfoCache.instance;
      Class targetClass = target.getClass();
      CallbackInfo info = (CallbackInfo)cache.callbackMap.get(targetClass);
      // Reuses the cached CallbackInfo when present, otherwise obtains it from
      // cache.createInfo(targetClass, null).
      delegate = info == null ? cache.createInfo(targetClass, null) : info;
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
            DefaultLifecycleObserver observer = (DefaultLifecycleObserver)target;
            switch (event) {
               case ON_START:
                  observer.onStart(source);
                  break;
               case ON_RESUME:
                  observer.onResume(source);
                  break;
               case ON_STOP:
                  observer.onStop(source);
                  break;
               case ON_ANY:
                  // Errors.fail throws, so ON_ANY never reaches the wrapped delegate.
                  Errors.fail("ON_ANY must not been send by anybody");
                  return;
               default:
                  break;
            }

            LifecycleEventObserver wrapped = (LifecycleEventObserver)delegate;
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
            CallbackInfo info = (CallbackInfo)delegate;
            LifecycleObserver wrapped = (LifecycleObserver)target;
            HashMap handlers = info.eventToHandlers;
            CallbackInfo.invokeMethodsForEvent((List)handlers.get(event), source, event, wrapped);
            // Handlers for the exact event run first, then those stored under ON_ANY, both
            // receiving the real event.
            CallbackInfo.invokeMethodsForEvent((List)handlers.get(LifecycleEvent.ON_ANY), source, event, wrapped);
            return;
         }
      }

   }
}
