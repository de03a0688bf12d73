/*
 * Bundles several unrelated behaviours in one class, picked by the kind fixed in each constructor,
 * with four untyped slots whose meaning depends on that kind. For kind 4 it is a bounded
 * newest-first pool: recycle pushes to the front and evicts from the back once full, and every
 * deque access locks on the context object. For kind 1, get builds a fallback audio encoder
 * setting. For kind 3, get is a dependency provider whose count picks which object to assemble
 * from the root, parent and component graphs. release treats count as a reference count and quits
 * a stored HandlerThread when it reaches zero.
 */
package app.cast;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

import i0.c2_2;
import i0.u2_2;

import java.util.ArrayDeque;

import app.util2.u8_2;
import app.util2.z6;

import s.b3_2;
import s.e2;
import s.h3_2;
import s.i3_2;
import s.j2_2;
import s.j3_2;
import s.m2_2;
import s.w2_2;

import app.store.fd_2;

public class PooledFactory implements x1.c_2, jb.c_2 {
   /**
    * get handles kind 1 itself and sends every other kind to the provider branch.
    */
   public final int kind;
   /**
    * Lock for the pool and reference count in kinds 0 and 4; otherwise the kept context, the
    * encoder name string, or the graph root.
    */
   public final Object context;
   /**
    * The pool deque in kind 4, the encoder input in kind 1, the parent graph in kind 3.
    */
   public Object data;
   /**
    * The removal callback in kind 4, the HandlerThread for release, the audio spec in kind 1, or
    * the component graph in kind 3.
    */
   public Object extra;
   /**
    * Pool capacity, reference count, value copied into the encoder setting, or provider id,
    * depending on kind.
    */
   public int count;

   /**
    * Kind 6 keeps the given context with count -1; any other kind keeps the application context
    * and preset data and extra.
    */
   public PooledFactory(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 6:
            this.context = context;
            this.count = -1;
            break;
         default:
            Context lac = context.getApplicationContext();
            this.context = lac;
            this.data = new r4.l0_2();
            this.count = -2000;
            this.extra = d3.b_2.a;
      }
   }

   /**
    * Removes the oldest entry; the lock is reentrant, so recycle can call this while holding it,
    * and an empty deque makes ArrayDeque throw NoSuchElementException.
    */
   public Object takeLast() {
      synchronized (this.context) {
         return ((ArrayDeque)this.data).removeLast();
      }
   }

   public void recycle(Object item) throws Exception {
      Object victim;
      synchronized (this.context) {
         // Evicting before the add keeps the deque at no more than count entries; with count 2 and
         // deque [b, a], recycling c evicts a and leaves [c, b].
         if (((ArrayDeque)this.data).size() >= this.count) {
            victim = this.takeLast();
         } else {
            victim = null;
         }

         ((ArrayDeque)this.data).addFirst(item);
      }

      // Entries pushed out of a full pool are closed when a removal callback is set.
      ld.h0_2 removeListener = (ld.h0_2)this.extra;
      // The callback is never invoked here; its presence only enables closing, and the evicted
      // entry is closed after the lock is released.
      if (removeListener != null && victim != null) {
         ((c0.m1_2)victim).close();
      }
   }

   public boolean isPoolEmpty() {
      synchronized (this.context) {
         return ((ArrayDeque)this.data).isEmpty();
      }
   }

   public void release() {
      synchronized (this.context) {
         // fd_2.o receives whether count is still positive before the decrement.
         fd_2.o(this.count > 0);
         --this.count;
         // The last user quits the handler thread.
         if (this.count == 0) {
            HandlerThread handlerThread = (HandlerThread)this.extra;
            if (handlerThread != null) {
               handlerThread.quit();
               // Clearing extra means a later zero count finds no thread to quit again.
               this.extra = null;
               this.data = null;
            }
         }
      }
   }

   public PooledFactory(String context, int count, z0.a_2 value, c1.l_2 clock) {
      this.kind = 1;
      // The getClass call fails with NullPointerException when value is null.
      value.getClass();
      this.context = context;
      this.count = count;
      this.data = value;
      this.extra = clock;
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 1: {
            ((z0.a_2)this.data).getClass();
            m6.c_2.a("AudioEncCfgDefaultRslvr", "Using fallback AUDIO bitrate");
            c1.l_2 spec = (c1.l_2)this.extra;
            int channelCount = spec.d;
            int sampleRate = spec.c;
            // Derived by z6.b from a base of 156000, the channel count, 2, the sample rate and
            // 48000.
            int bitrate = z6.b(156000, channelCount, 2, sampleRate, 48000);
            h.o0_2 builder = new h.o0_2();
            builder.b = -1;
            builder.a = (String)this.context;
            // This replaces the -1 written just above.
            builder.b = this.count;
            builder.c = u2_2.UPTIME;
            builder.g = channelCount;
            builder.e = spec.b;
            builder.f = sampleRate;
            builder.d = bitrate;
            return builder.k();
         }
         default: {
            r.a_2 root = (r.a_2)this.context;
            r.c_2 component = (r.c_2)this.extra;
            r.b_2 parent = (r.b_2)this.data;
            // count selects which dependency this provider builds.
            int providerId = this.count;
            switch (providerId) {
               case 0: {
                  r.g graphContext = (r.g)component.b.get();
                  i3_2 sharedDeps = (i3_2)parent.k.get();
                  // A j2_2 is built only when component.c holds null; otherwise control reaches
                  // the trailing null return after s2.i_2.a.
                  if (component.c.get() == null) {
                     return new j2_2(graphContext, sharedDeps, (m2_2)component.l.get(), component.j, component.i, component.h);
                  }

                  s2.i_2.a();
                  break;
               }
               case 1: {
                  r.e_2 module = component.a;
                  n.l_2 graphSource = (n.l_2)parent.y.get();
                  module.getClass();
                  graphSource.getClass();
                  // The debug line is written only when the CXCP tag is enabled.
                  if (m6.c_2.e("CXCP")) {
                     Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)");
                  }

                  // Both deferred values wrap the same module, told apart by index 0 and 1.
                  r.d_2 firstDeferred = new r.d_2(module, 0);
                  r.d_2 secondDeferred = new r.d_2(module, 1);
                  n.a0_2 moduleConfig = module.b;
                  return new r.g(firstDeferred, graphSource, moduleConfig, secondDeferred);
               }
               case 2: {
                  // Only null-checks component.a, so this id yields null.
                  component.a.getClass();
                  break;
               }
               case 3:
                  return new s.y0_2(component.k, (i3_2)parent.k.get());
               case 4:
                  return new w2_2(
                     component.h,
                     component.e,
                     (r.g)component.b.get(),
                     component.j,
                     (i3_2)parent.k.get(),
                     (c0.d0_2)root.a.f
                  );
               case 5: {
                  lc.a_2 primary = component.f;
                  lc.a_2 fallback = component.g;
                  primary.getClass();
                  fallback.getClass();
                  // The static flag q.d_2.f chooses the fallback provider over the primary; each
                  // result is null-checked before the cast.
                  if (q.d_2.f) {
                     Object instance = fallback.get();
                     instance.getClass();
                     return (s.l_2)instance;
                  }

                  Object instance = primary.get();
                  instance.getClass();
                  return (s.l_2)instance;
               }
               case 6: {
                  n.t_2 requestControl = (n.t_2)component.d.get();
                  s.h1_2 stateControl = (s.h1_2)parent.r.get();
                  e2 sessionControl = (e2)parent.q_3.get();
                  j3_2 sessionState = (j3_2)parent.u.get();
                  i3_2 sharedDeps = (i3_2)parent.k.get();
                  s.t0_2 captureState = (s.t0_2)parent.m.get();
                  p.a_2 cameraQuirks = (p.a_2)parent.j.get();
                  a0.d_2 dispatcher = parent.c.a();
                  t.d_2 tracker = (t.d_2)parent.E.get();
                  cameraQuirks.getClass();
                  tracker.getClass();
                  // With UseTorchAsFlashQuirk present the flash handler is a c0.y_2 built from the
                  // quirks, dispatcher and tracker; without it the shared q.a_2.i.
                  q.l_2 flashHandler = cameraQuirks.a().a(UseTorchAsFlashQuirk.class)
                     ? new c0.y_2(cameraQuirks, dispatcher, tracker)
                     : q.a_2.i;
                  s.k_2 cameraInfo = (s.k_2)parent.e.get();
                  jb.c_2 provider = component.e;
                  r.g graphContext = (r.g)component.b.get();
                  return new s.o0_2(
                     requestControl, stateControl, sessionControl, sessionState, sharedDeps, captureState, flashHandler, cameraInfo, provider, graphContext
                  );
               }
               case 7: {
                  s.k_2 cameraInfo = (s.k_2)parent.e.get();
                  r.g graphContext = (r.g)component.b.get();
                  n.p0_2 requestProcessor = (n.p0_2)parent.f.get();
                  i3_2 sharedDeps = (i3_2)parent.k.get();
                  q.j_2 workarounds = parent.a();
                  return new n.t_2(cameraInfo, graphContext, requestProcessor, sharedDeps, workarounds);
               }
               case 8: {
                  r.g graphContext = (r.g)component.b.get();
                  q.j_2 workarounds = parent.a();
                  return new b3_2(graphContext, workarounds);
               }
               case 9:
                  return new q.d_2((s.k_2)parent.e.get(), component.f, (i3_2)parent.k.get(), (e2)parent.q_3.get());
               case 10: {
                  i3_2 sharedDeps = (i3_2)parent.k.get();
                  v.x_2 rootConfig = (v.x_2)root.a.c;
                  u8_2.a(rootConfig);
                  p.a_2 cameraQuirks = (p.a_2)parent.j.get();
                  cameraQuirks.getClass();
                  c2_2 quirkSet = cameraQuirks.a();
                  // Any one of the three quirks switches to a new e8.i_2; only with none present
                  // is the shared q.a_2.e used.
                  q.e_2 strategy = !quirkSet.a(ConfigureSurfaceToSecondarySessionFailQuirk.class)
                        && !quirkSet.a(PreviewOrientationIncorrectQuirk.class)
                        && !quirkSet.a(TextureViewIsClosedQuirk.class)
                     ? q.a_2.e
                     : new e8.i_2();
                  n.h0_2 sessionSource = (n.h0_2)component.i.get();
                  return new h3_2(sharedDeps, rootConfig, strategy, sessionSource);
               }
               case 11:
                  // Returns the module's stored value without building anything.
                  return component.a.c;
               default:
                  // Ids above 11 or below 0 are rejected with the id as the message.
                  throw new AssertionError(providerId);
            }

            // Reached from case 0 when component.c holds a value and from case 2, so those yield
            // null.
            return null;
         }
      }
   }

   /**
    * The deque is presized to count; a null extra means evicted entries are dropped without being
    * closed.
    */
   public PooledFactory(int count, ld.h0_2 extra) {
      this.kind = 4;
      this.context = new Object();
      this.count = count;
      this.data = new ArrayDeque<>(count);
      this.extra = extra;
   }

   /**
    * Starts with a fresh lock and a zero count, so release on it passes false to fd_2.o until
    * count is raised.
    */
   public PooledFactory() {
      this.kind = 0;
      this.context = new Object();
      this.data = null;
      this.extra = null;
      this.count = 0;
   }

   public PooledFactory(int count, kd.a_2 data, ld.g context, qc.g extra) {
      this.kind = 2;
      this.context = context;
      this.count = count;
      this.data = data;
      this.extra = extra;
   }

   /**
    * get uses count as the provider id, so it must be 0 to 11.
    */
   public PooledFactory(r.a_2 context, r.b_2 data, r.c_2 extra, int count) {
      this.kind = 3;
      this.context = context;
      this.data = data;
      this.extra = extra;
      this.count = count;
   }
}
