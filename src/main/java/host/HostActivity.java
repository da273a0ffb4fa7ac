package host;

import androidx.fragment.app.FragmentActivity;

import base.Controller;

/** An activity hosting SDK screens; its controller displays what they pass up. */
public abstract class HostActivity extends FragmentActivity {
    public Controller controller;
}
