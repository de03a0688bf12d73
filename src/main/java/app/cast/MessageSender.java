/*
 * Hands itself once to a player's internal handler as message 14, or, when the player can no
 * longer take it, logs and wakes threads waiting on this sender.
 */
package app.cast;

import android.os.Looper;

import app.store.fd_2;

public final class MessageSender {
   public final j0_2 player;
   public final MessageListener target;
   public int messageCount;
   public Object payload;
   public boolean released;
   public final Looper looper;

   /**
    * The clock and messageCount arguments are not stored.
    */
   public MessageSender(j0_2 player, MessageListener target, s2.u0_2 clock, int messageCount, Looper looper) {
      this.player = player;
      this.target = target;
      this.looper = looper;
   }

   public final synchronized void notifyWaiters(boolean messagesDelivered) {
      this.notifyAll();
   }

   public final void sendMessage() {
      // released is set right after, so a second send passes false to fd_2.o.
      fd_2.o(!this.released);
      this.released = true;
      j0_2 player = this.player;
      // Delivery needs player.W false and the thread of player.j still alive.
      if (!player.W && player.j.getThread().isAlive()) {
         player.h.a(14, this).b();
      } else {
         v2.a_2.K("ExoPlayerImplInternal", "Ignoring messages sent after release.");
         this.notifyWaiters(false);
      }
   }
}
