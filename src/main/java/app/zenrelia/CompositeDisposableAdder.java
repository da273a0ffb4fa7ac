/*
 * A function object for the shared-files fragment, whose behaviour is chosen by kind at
 * construction. Kind 0 receives an Output, subscribes to its action and adds the returned
 * disposable to the fragment's composite, so that subscription is released along with the
 * fragment's others. Any other kind receives a list and replaces the adapter's items with it. Both
 * branches return Unit.INSTANCE.
 */
package app.zenrelia;

import app.course.Output;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import qs.m_2;

import search.SearchResultsAdapter;

public final class CompositeDisposableAdder extends m_2 implements ps.b_2 {

    /**
     * 0 selects the subscription branch. Every other value selects the list branch.
     */
    public final int kind;
    public final SharedFilesFragment owner;

    public CompositeDisposableAdder(SharedFilesFragment task, int i) {
        super(1);
        this.kind = i;
        this.owner = task;
    }

    @Override
    public final Object b(Object obj) {
        Output binder;
        Unit cursor = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                binder = (Output) obj;
                kr.c_2.o(binder, "it");
                SharedFilesFragment task = this.owner;
                task.getClass();
                cr.c_2 disposable = binder.action.subscribe();
                qq.a_2 receiver = task.disposables;
                kr.c_2.o(receiver, "compositeDisposable");
                receiver.a(disposable);
                return cursor;
            default:
                List list = (List) obj;
                kr.c_2.o(list, "it");
                SharedFilesFragment sharedFilesFragment = this.owner;
                SearchResultsAdapter adapter = sharedFilesFragment.adapter;
                adapter.getClass();
                // Clearing before addAll makes the adapter hold exactly the emitted list's
                // elements, with nothing kept from the previous load.
                adapter.items.clear();
                adapter.items.addAll((Collection) list);
                adapter.e();
                return cursor;
        }
    }
}
