/*
 * Maps app events onto Intents whose action is the event name. send optionally attaches a
 * serializable map as extras, and register adds a callback receiver filtered on that same action
 * string. All three methods read the same lazily built manager, and register and unregister share
 * the receivers map, so the UUID that register returns is what a caller later passes to
 * unregister.
 */
package app.diagnostics2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import lazy.LazyValue;

import app.event.EventBus;

import app.question.likert.QuestionFunction;

import receivers.CallbackReceiver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Events go through a LocalBroadcastManager created on first use. Receivers are kept by random UUID, so
 * callers can unregister without holding the receiver. Registering one event twice creates two
 * receivers.
 */
public final class BroadcastBus implements EventBus {
   public final Context context;
   /**
    * Maps each UUID handed out by register to its receiver. Entries are removed only by
    * unregister, and only after the manager has dropped that receiver.
    */
   public final HashMap receivers;
   public final LazyValue lazyManager;

   public BroadcastBus(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.receivers = new HashMap();
      // The factory is given this bus. Every method below reads lazyManager's value as the
      // LocalBroadcastManager, so the factory must yield one.
      QuestionFunction managerFactory = new QuestionFunction(18, this);
      this.lazyManager = new LazyValue(managerFactory);
   }

   public void send(String event, Map data) {
      Intrinsics.checkNotNullParameter(event, "event");
      Intent intent = new Intent(event);
      // A map that is not Serializable is dropped without notice: the broadcast still goes out,
      // just with no extras. Receivers find the map under the fixed extras key used below.
      if (data instanceof Serializable) {
         Serializable extras = (Serializable)data;
         Bundle bundle = new Bundle();
         bundle.putSerializable("com.epignosishq.android", extras);
         intent.putExtras(bundle);
      }

      ((LocalBroadcastManager)this.lazyManager.getValue()).sendBroadcast(intent);
   }

   public UUID register(String event, ErrorMapper callback) {
      Intrinsics.checkNotNullParameter(event, "event");
      CallbackReceiver receiver = new CallbackReceiver(7, callback);
      UUID uuid = UUID.randomUUID();
      this.receivers.put(uuid, receiver);
      LocalBroadcastManager manager = (LocalBroadcastManager)this.lazyManager.getValue();
      manager.registerReceiver(receiver, new IntentFilter(event));
      return uuid;
   }

   public void unregister(UUID uuid) {
      HashMap receivers = this.receivers;
      BroadcastReceiver receiver = (BroadcastReceiver)receivers.get(uuid);
      // An unknown or already removed UUID does nothing, so calling unregister twice for one UUID
      // has no further effect.
      if (receiver != null) {
         LocalBroadcastManager manager = (LocalBroadcastManager)this.lazyManager.getValue();
         manager.unregisterReceiver(receiver);
         receivers.remove(uuid);
      }
   }
}
