// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface QuestionUpdates {
    var id: Int
    val options: AnswerList?
    val children: ArrayList<QuestionUpdates>
}
