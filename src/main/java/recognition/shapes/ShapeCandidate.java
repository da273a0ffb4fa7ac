/*
 * Plain holder for one candidate's score, rotation and e_2 type, with no behavior.
 */
package recognition.shapes;

import com.instabug.chat.annotation.recognition.e_2;

public final class ShapeCandidate {
    public float score;
    public int rotation;
    public e_2 type;
}
