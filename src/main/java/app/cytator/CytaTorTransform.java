/*
 * Groups five callbacks for CourseCompletionRulesFragment, and the constructor id picks which one
 * invoke runs. Id 4 receives an Output and subscribes to three of its streams. Course-and-units
 * values are mapped by id 0 into an ordered list of RuleItem rows, and id 1 passes that list to
 * RuleAdapter. Loading flags go to id 2, which drives the refresh indicator, and errors go to id
 * 3, which reports them. Each of these subscriptions is added to the fragment's
 * CompositeDisposable. Any other id takes a Unit, sets the view model's refresh parameters in
 * place for a forced reload and returns them.
 */
package app.cytator;

import android.content.Context;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.RecyclerView;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Section;
import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule;
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.course.CourseAndUnits;
import app.course.CourseUnitViewModel;
import app.course.Output;
import app.course.RefreshParams;

import app.courses.Course;

import io.reactivex.rxjava3.disposables.Disposable;

import app.logging.ArgumentListsKt;

import kotlin.collections.n_2;
import kotlin.collections.s_2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import lambdas.LambdaBase;

import logging.Logger2;

import optional.Optional;

import kotlin.reflect.KProperty;

import app.util5.InstabugUtils;

import rulemapping.RuleItemMapper;

import rulemodels.RuleItem;

import app.unit.model.CourseRule;
import app.unit.model.LearningPathCourse;

public final class CytaTorTransform extends LambdaBase implements ErrorMapper {
    // selects which callback this instance performs
    public final int id;
    /**
     * The fragment that every callback reads from or writes to; each instance holds it for as long
     * as the instance is alive.
     */
    public final CourseCompletionRulesFragment fragment;

    public CytaTorTransform(CourseCompletionRulesFragment course_completion_rules_fragment, int i) {
        super(1);
        this.id = i;
        this.fragment = course_completion_rules_fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CourseCompletionRulesFragment courseCompletionRulesFragment = this.fragment;
        switch (this.id) {
            case 0:
                CourseAndUnits courseAndUnits = (CourseAndUnits) obj;
                Intrinsics.checkNotNullParameter(courseAndUnits, "it");
                Context contextB = courseCompletionRulesFragment.getContext();
                // s_2.a is returned when there is no Context or no rules, and it is also the
                // fallback when sections or groups are null.
                List listA2 = s_2.a;
                // A fragment without a Context cannot resolve strings, so it gets the default list
                // instead of rule rows.
                if (contextB != null) {
                    Course course = courseAndUnits.course;
                    Intrinsics.checkNotNullParameter(course, "course");
                    List list = courseAndUnits.units;
                    Intrinsics.checkNotNullParameter(list, "units");
                    CourseRule courseRule = course.rules;
                    // A course whose rules field is null also gets the default list.
                    if (courseRule != null) {
                        ArrayList listA = new ArrayList();
                        // Rows are added in a fixed order: completion order, the completion rule
                        // with its unit rows, an optional score section and optional
                        // prerequisites. A true isCompletionRequired picks the sequential text;
                        // false or null picks the any-order text.
                        String string = contextB.getString(Intrinsics.areEqual(courseRule.isCompletionRequired(), Boolean.TRUE)
                                ? R.string.rules_units_in_sequential_order : R.string.rules_units_in_any_order);
                        Intrinsics.checkNotNullExpressionValue(string, "if (rules.sequential == …rules_units_in_any_order)");
                        Section courseRuleItemViewModel$Section = Section.CompletionOrder;
                        listA.add(new RuleItem(courseRuleItemViewModel$Section, string));
                        CourseCompletionRule completionRule = courseRule.getCompletionRule();
                        // A null completion rule is treated as unknown, which renders the same as
                        // all_units.
                        if (completionRule == null) {
                            completionRule = CourseCompletionRule.unknown;
                        }
                        String completionText;
                        Object completionItems;
                        List sectionList;
                        // certain_units and test_passed differ only in their heading; both turn
                        // the rule's sections into CompletionUnits rows. The other cases add the
                        // default list after the heading. Any constant not listed here reaches
                        // default and throws.
                        switch (completionRule) {
                            case unknown:
                            case all_units:
                                completionText = contextB.getString(R.string.rules_units_all);
                                Intrinsics.checkNotNullExpressionValue(completionText, "context.getString(R.string.rules_units_all)");
                                completionItems = listA2;
                                break;
                            case certain_units:
                                completionText = contextB.getString(R.string.rules_required_units);
                                Intrinsics.checkNotNullExpressionValue(completionText, "context.getString(R.string.rules_required_units)");
                                courseRuleItemViewModel$Section = Section.CompletionUnits;
                                sectionList = courseRule.getSections();
                                // Null sections become the default list before they are mapped
                                // against the course's units.
                                if (sectionList == null) {
                                    sectionList = listA2;
                                }
                                completionItems = RuleItemMapper.mapUnits(courseRuleItemViewModel$Section, sectionList, list);
                                break;
                            case unit_percentage: {
                                String string2 = contextB.getString(R.string.rules_units_percent);
                                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.rules_units_percent)");
                                Integer requiredScore = courseRule.getRequiredScore();
                                // A null required score is formatted as 0. For example, a required
                                // score of 80 fills the percent template with 80, using the
                                // default locale of String.format.
                                completionText = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(requiredScore != null ? requiredScore.intValue() : 0)}, 1));
                                Intrinsics.checkNotNullExpressionValue(completionText, "format(...)");
                                completionItems = listA2;
                                break;
                            }
                            case test_passed:
                                completionText = contextB.getString(R.string.rules_required_test);
                                Intrinsics.checkNotNullExpressionValue(completionText, "context.getString(R.string.rules_required_test)");
                                courseRuleItemViewModel$Section = Section.CompletionUnits;
                                sectionList = courseRule.getSections();
                                if (sectionList == null) {
                                    sectionList = listA2;
                                }
                                completionItems = RuleItemMapper.mapUnits(courseRuleItemViewModel$Section, sectionList, list);
                                break;
                            default:
                                throw new y_2(12, 0);
                        }
                        // The completion heading is added even when the branch produced no unit
                        // rows, so every course with rules has both the order row and the rule
                        // row.
                        Section courseRuleItemViewModel$Section2 = Section.CompletionRule;
                        listA.add(new RuleItem(courseRuleItemViewModel$Section2, completionText));
                        listA.addAll((Collection) completionItems);
                        ArrayList scoreItems = new ArrayList();
                        ScoreCalculationMethod scoreMethod = courseRule.getScoreMethod();
                        // A null score method is treated as unknown, which uses the
                        // tests-and-assignments text.
                        if (scoreMethod == null) {
                            scoreMethod = ScoreCalculationMethod.unknown;
                        }
                        String scoreText;
                        switch (scoreMethod) {
                            case unknown:
                            case all_tests_assignments:
                                scoreText = contextB.getString(R.string.rules_score_by_tests_assignments);
                                Intrinsics.checkNotNullExpressionValue(scoreText, "context.getString(R.stri…ore_by_tests_assignments)");
                                break;
                            case tests_only:
                                scoreText = contextB.getString(R.string.rules_score_by_tests_only);
                                Intrinsics.checkNotNullExpressionValue(scoreText, "context.getString(R.stri…ules_score_by_tests_only)");
                                break;
                            case specific_tests_assignments: {
                                scoreText = contextB.getString(R.string.rules_score_required);
                                Intrinsics.checkNotNullExpressionValue(scoreText, "context.getString(R.string.rules_score_required)");
                                courseRuleItemViewModel$Section2 = Section.ScoreCalculationUnits;
                                // listA2 is reassigned only after its last use as the completion
                                // fallback, so the completion rows above are not affected.
                                ArrayList groups = courseRule.getGroups();
                                if (groups != null) {
                                    listA2 = groups;
                                }
                                scoreItems = RuleItemMapper.mapUnits(courseRuleItemViewModel$Section2, listA2, list);
                                break;
                            }
                            default:
                                throw new y_2(12, 0);
                        }
                        // tests_only and specific_tests_assignments always show the score section.
                        // unknown and all_tests_assignments show it only when scoreEnabled is set.
                        // For example, tests_only with scoreEnabled false is still shown, while
                        // all_tests_assignments with scoreEnabled false is left out.
                        if ((scoreMethod != ScoreCalculationMethod.unknown && scoreMethod != ScoreCalculationMethod.all_tests_assignments) || course.scoreEnabled) {
                            Section courseRuleItemViewModel$Section3 = Section.ScoreCalculation;
                            listA.add(new RuleItem(courseRuleItemViewModel$Section3, scoreText));
                            listA.addAll(scoreItems);
                        }
                        // The result is walked as a list of groups, each group being a list of
                        // LearningPathCourse. The prerequisites heading is added only when at
                        // least one group exists.
                        ArrayList arrayListGroupItemsByIndex = InstabugUtils.groupItemsByIndex(courseRule);
                        if (!arrayListGroupItemsByIndex.isEmpty()) {
                            Section courseRuleItemViewModel$Section4 = Section.PrerequisiteCourses;
                            String string3 = contextB.getString(R.string.rules_prerequisites);
                            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.rules_prerequisites)");
                            listA.add(new RuleItem(courseRuleItemViewModel$Section4, string3));
                            Iterator it2 = arrayListGroupItemsByIndex.iterator();
                            // z stays false for the first group, so separators appear only between
                            // groups. Three groups give G1, or, G2, or, G3.
                            boolean z = false;
                            while (it2.hasNext()) {
                                List list2 = (List) it2.next();
                                UUID.randomUUID();
                                if (z) {
                                    Section courseRuleItemViewModel$Section5 = Section.SeparatorText;
                                    // The separator combines the localized "or" string with <b>
                                    // markup, which RuleAdapter renders through fromHtmlCompat.
                                    String strConcatStrings = android.support.v4.media.d_2.i("<b>", contextB.getString(R.string.or), "</b>");
                                    listA.add(new RuleItem(courseRuleItemViewModel$Section5, strConcatStrings));
                                }
                                Iterable iterable = (Iterable) list2;
                                ArrayList arrayList = new ArrayList(n_2.n0(iterable));
                                Iterator it3 = iterable.iterator();
                                while (it3.hasNext()) {
                                    // Each course in a group becomes its own PrerequisiteCourses
                                    // row, in the group's iteration order.
                                    arrayList.add(new RuleItem(Section.PrerequisiteCourses, (LearningPathCourse) it3.next()));
                                }
                                listA.addAll(arrayList);
                                z = true;
                            }
                        }
                        return listA;
                    }
                }
                return listA2;
            case 1:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "it");
                // The new list replaces the old one as a whole rather than being merged into it.
                RuleAdapter ruleAdapter = (RuleAdapter) courseCompletionRulesFragment.adapter.getValue();
                ruleAdapter.getClass();
                ruleAdapter.items = list3;
                ruleAdapter.e();
                // The state restoration policy becomes ALLOW only after real rows are assigned, so
                // a saved scroll position is not applied to the initial list.
                ruleAdapter.p(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
                return unit;
            case 2:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                // The refresh indicator follows the loading flag exactly: true shows it and false
                // hides it.
                courseCompletionRulesFragment.getBinding().refreshLayout.setRefreshing(zBooleanValue);
                return unit;
            case 3:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                // An Optional whose value is null carries no error and is ignored.
                Throwable th = (Throwable) optional.value;
                if (th != null) {
                    // The throwable is reported with the Logger2 obtained from lazyAdapter and the
                    // argument 6.
                    ArgumentListsKt.reportError((Logger2) courseCompletionRulesFragment.lazyAdapter.getValue(), th, 6);
                }
                return unit;
            case 4:
                Output output = (Output) obj;
                Intrinsics.checkNotNullParameter(output, "output");
                courseCompletionRulesFragment.getClass();
                // Each CourseAndUnits passes through id 0 inside map, and id 1 receives the
                // resulting row list.
                Disposable disposable = output.courseAndUnits.map(new CytaTorTransform(courseCompletionRulesFragment, 0)).subscribeBy(new CytaTorTransform(courseCompletionRulesFragment, 1));
                CompositeDisposable compositeDisposable = courseCompletionRulesFragment.getDisposables();
                Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                // All three subscriptions go into the fragment's disposables, so they can be
                // cancelled together with the fragment's other work.
                compositeDisposable.add(disposable);
                Disposable disposable2 = output.isLoading.subscribeBy(new CytaTorTransform(courseCompletionRulesFragment, 2));
                CompositeDisposable compositeDisposable2 = courseCompletionRulesFragment.getDisposables();
                Intrinsics.checkNotNullParameter(compositeDisposable2, "compositeDisposable");
                compositeDisposable2.add(disposable2);
                Disposable disposable3 = output.error.subscribeBy(new CytaTorTransform(courseCompletionRulesFragment, 3));
                CompositeDisposable compositeDisposable3 = courseCompletionRulesFragment.getDisposables();
                Intrinsics.checkNotNullParameter(compositeDisposable3, "compositeDisposable");
                compositeDisposable3.add(disposable3);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // viewModel must be assigned before a refresh event arrives; otherwise an
                // uninitialized-property exception is thrown.
                CourseUnitViewModel courseUnitViewModel = courseCompletionRulesFragment.viewModel;
                if (courseUnitViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The RefreshParams object in the view model's state is changed in place rather
                // than copied, so anything else holding it sees these flags too. The same instance
                // is returned.
                RefreshParams refreshState = courseUnitViewModel.state.refreshParams;
                refreshState.looping = true;
                refreshState.forceRefresh = true;
                refreshState.reloadUnits = false;
                refreshState.isFirstAppearance = false;
                return refreshState;
        }
    }
}
