/*
 * Shows a list of Issue objects in a RecyclerView, with one issue_item card per issue giving its
 * name, id and update time. The adapter inflates item views into holders and fills each holder
 * from the list by position. The name, the card and the card's inner layout each open the
 * SingleIssue screen, passing the issue id as a string extra named id. The constructor stores the
 * given list object itself, so getItemCount follows that list's current size.
 */
package com.valronia.fwt.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valronia.fwt.R;
import com.valronia.fwt.SingleIssue;
import com.valronia.fwt.models.Issue;

import java.util.List;

public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.MyViewHolder> {
    String siteurl="api.sample.example";
    String c;
    private List<Issue> issues;
    /**
     * Set from the parent in onCreateViewHolder; RecyclerView creates a holder before it binds
     * one, so the click listeners built in onBindViewHolder find it already set.
     */
    private Context context;
    /**
     * Looks up the text views, the card and its inner layout once per inflated view, so each bind
     * only sets text and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name,id,updated_at;
        public CardView card;
        public LinearLayout cardLayout;
        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.tvname);

            id = view.findViewById(R.id.tvid);
            updated_at = view.findViewById(R.id.tvupdated_at);
            card=view.findViewById(R.id.syu);
            cardLayout=view.findViewById(R.id.syua2);
        }
    }
    public IssueAdapter(List<Issue> issues,String c) {
        this.issues = issues;
        this.c=c;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         context=parent.getContext();
        if(c=="c"){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.issue_item, parent, false);
            return new MyViewHolder(itemView);
        }else{
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.issue_item, parent, false);
            return new MyViewHolder(itemView);
        }


    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listeners below capture this issue, so a later click opens the item the holder
        // showed when it was bound.
        final Issue issue = issues.get(position);
        holder.name.setText(issue.getName());
        holder.id.setText(" Issue id : "+issue.getId());
        holder.updated_at.setText(issue.getUpdated_at());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("ABCD"+position, issue.getId().toString());

                Intent i= new Intent(context,SingleIssue.class);
                // The id is sent as a String made with String.valueOf under the key id, the same
                // key and form the notification path uses.
                i.putExtra("id",String.valueOf(issue.getId()));
                view.getContext().startActivity(i);

            }
        });
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("ABCD"+position, issue.getId().toString());

                Intent i= new Intent(context,SingleIssue.class);
                i.putExtra("id",String.valueOf(issue.getId()));
                view.getContext().startActivity(i);
            }
        });
        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("ABCD"+position, issue.getId().toString());

                Intent i= new Intent(context,SingleIssue.class);
                i.putExtra("id",String.valueOf(issue.getId()));
                view.getContext().startActivity(i);
            }});

    }

    @Override
    public int getItemCount() {
        return issues.size();
    }




}
