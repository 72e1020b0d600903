/*
 * Shows products in a RecyclerView and narrows them by a name search. Setting items replaces both
 * the full list and the shown list. getFilter builds a subset from items, and publishResults swaps
 * it into produictfilter, which is the only list that binding and getItemCount read. Each row gets
 * click handlers from the companion object. A tap opens the product details or, for a rejected
 * product, a notice. Owners get a delete confirmation, and the heart toggles a like in Firebase.
 * items must be set before filtering, because the filter always starts from items.
 */
package com.ZalroRel.lushistore.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.shop.ConfirmDialogCancel
import app.shop.ConfirmDialogListener
import app.shop.CustomDialog

import com.ZalroRel.lushistore.Activity.DetailProductActivity
import com.ZalroRel.lushistore.Activity.WebpageActivity
import com.ZalroRel.lushistore.Model.Produit
import com.ZalroRel.lushistore.R
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

import com.google.android.gms.auth.api.signin.internal.Storage

import app.dialog.BottomDialog

import com.google.android.gms.auth.api.signin.GoogleSignIn

import session.UserSession

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue

import java.util.Locale

class FilterProduct(context: Context) : RecyclerView.Adapter<FilterProduct.ViewHolder>(), Filterable {
    /**
     * Rows currently on screen; it starts empty, so getItemCount is 0 until items is assigned.
     */
    private var produictfilter: ArrayList<Produit> = ArrayList()

    var items: ArrayList<Produit> = ArrayList()
        set(value) {
            // After this both fields refer to the same list, so new data always resets any active
            // search. A later non-empty query replaces produictfilter with a new list and leaves
            // items untouched.
            field = value
            produictfilter = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        private val name: TextView = itemView.findViewById(R.id.product_name)
        private val price: TextView = itemView.findViewById(R.id.product_price)
        private val categoris: TextView = itemView.findViewById(R.id.product_category)
        private val nb_image: TextView = itemView.findViewById(R.id.nb_image)
        val lien_image_: ImageView = itemView.findViewById(R.id.product_image)
        val fav_icon: ImageView = itemView.findViewById(R.id.like_icone)
        val delete_lyoute: LinearLayout = itemView.findViewById(R.id.delete_lyt)
        val nb_like: TextView = itemView.findViewById<TextView>(R.id.nb_like)

        // Bind data to the ViewHolder
        fun bind(produit: Produit) {
            name.text = produit.nom
            // Shown price is prix divided by 2000, turned into a string with " $" appended.
            val pricText = (produit.prix / 2000).toString() + " $"
            price.text = pricText
            categoris.text = produit.categorie
            // Counts the entries of the same images list whose first entry is loaded just below,
            // so a product needs at least one image.
            nb_image.text = produit.images.size.toString()

            // Charger l'image avec Glide
            Glide.with(itemView.context).load(produit.images.get(0)).j().into(lien_image_)
        }
    }

    override fun   onBindViewHolder(holder: ViewHolder, i: Int){
        val produit = produictfilter[i]
        holder.bind(produit)
        // Holders are recycled, so every listener is set again on each bind; each lambda captures
        // the produit of this position, not of the holder.
        holder.itemView.setOnClickListener { view -> onProductClick(holder, produit, view) }
        // The delete area is shown only when the product's seller id equals the signed-in user's
        // id; any other row hides it with GONE so it takes no space.
        val visibility =    if(produit.id_vendeur == UserSession.currentUserId()) View.VISIBLE else   View.GONE
        holder.delete_lyoute.setVisibility(visibility)
        holder.delete_lyoute.setOnClickListener{ view ->
            showConfirmDialog(holder, produit, view)
        }
        // The heart icon and the product image are both handed over here. toggleLike later decides
        // between adding and removing a like from the tag on lien_image_.
        UserSession.loadLikeState(
            holder.fav_icon,
            produit.id_product, holder.lien_image_, holder.itemView.context
        )
        UserSession.showLikeCount(holder.nb_like,produit.id_product)
        holder.fav_icon.setOnClickListener{ view -> toggleLike(holder,produit,view)}
    }

    // Inflate the view for each item
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
        return ViewHolder(view)
    }


    /***
     * Crée un objet Filter qui gère le filtrage dans un adaptateur de RecyclerView
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(sequence: CharSequence?): FilterResults {
                // A null query becomes the text "null" through toString, so it is searched like
                // any other word rather than shown as the full list.
                val texteRecherche = sequence.toString()
                // Runs on a worker thread, so the shown list is left to publishResults. An empty
                // query shows the whole list, and matching is a case-insensitive substring test on
                // the name, using Locale.ROOT so results do not depend on the device language.
                val filtered = if (texteRecherche.isEmpty()) {
                    items
                  // tbayna lokhanga si le texte est vide
                } else {
                    // filtre les elements qui contiennent le texte loen
                    items.filter { produit ->
                       produit.nom.lowercase(Locale.ROOT).contains(texteRecherche.lowercase(Locale.ROOT))
                    } as ArrayList<Produit>
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(sequence: CharSequence?, filterResults: FilterResults?) {
                 // Filter calls publishResults on the main thread, so swapping the shown list and
                 // notifying the adapter here is allowed.
                 produictfilter =
                    filterResults?.values as ArrayList<Produit>
                notifyDataSetChanged() // pour afficher les changements
            }
        }
    }

    // Return the size of your dataset
    override fun getItemCount(): Int {
        // Counting the filtered list keeps positions in step with produictfilter, which
        // onBindViewHolder indexes.
        return produictfilter.size
    }



    companion object {
        @JvmStatic
        fun onProductClick(holder: FilterProduct.ViewHolder, produit: Produit, view: View) {
            // A product that is not rejected counts a view and opens its details; a rejected one
            // only shows the notice.
            if (!produit.regetee) {
                val id_product = produit.id_product
                FirebaseDatabase.getInstance().reference
                    .child("produit_all")
                    .child("produits")
                    .child(id_product!!)
                    .child("vue")
                    .setValue(ServerValue.increment(1))
                val intent = Intent(holder.itemView.context, DetailProductActivity::class.java)
                intent.putExtra("produit_id", produit.id_product)
                intent.putExtra("vendeur_id", produit.id_vendeur)
                // NEW_TASK lets startActivity work even when the row's context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                holder.itemView.context.startActivity(intent)
            } else {

                val rulesDiffusion = BottomDialog(holder.itemView.context)
                val view3 = LayoutInflater.from(holder.itemView.context).inflate(R.layout.regete_product, null)
                val btnRule = view3.findViewById<MaterialButton>(R.id.btn_regle_diffusion)
                var txtProduct = view3.findViewById<TextView>(R.id.txt_regete)
                // The placeholders are filled in only when the layout text still holds
                // #NameProduct. #NameUser is replaced inside that same branch.
                if (txtProduct.text.toString().contains("#NameProduct")) {
                    txtProduct.text = txtProduct.text.toString().replace("#NameProduct", produit.nom)
                    val googleSignInHelper = Storage.getInstance(holder.itemView.context).let { synchronized(it) { it.account } }
                    val personItem2 = GoogleSignIn.getLastSignedInAccount(holder.itemView.context)
                    // The name joins the given name of the stored account and the family name of
                    // the last signed-in account. If either account is missing, Kotlin string
                    // templates write the word null in its place.
                    txtProduct.text = txtProduct.text.toString().replace("#NameUser", "${googleSignInHelper?.givenName} ${personItem2?.familyName}")
                }

                // Runs onRulesClick, which opens the page and then dismisses this same dialog.
                btnRule.setOnClickListener { view -> onRulesClick(holder, rulesDiffusion, view) }
               rulesDiffusion.setContentView(view3)
               rulesDiffusion.show()

            }
        }

        /** The rules button of the rejected-product notice: the rules page, then the notice closes. */
        @JvmStatic
        fun onRulesClick(holder: FilterProduct.ViewHolder, rulesDiffusion: BottomDialog, view: View?) {
                    val intent5 = Intent(holder.itemView.context, WebpageActivity::class.java)
                    // WebpageActivity receives the page address under "lien" and the page title
                    // under "nom".
                    intent5.putExtra("lien", "https://store.example/rules")
                    intent5.putExtra("nom", "Règles de diffusion")
                    holder.itemView.context.startActivity(intent5)
                    rulesDiffusion.dismiss()
        }

        /***
         * Supprime un produit de la Database suite a une validation de l'utilisateur
         */
        @JvmStatic
        fun showConfirmDialog(holder: FilterProduct.ViewHolder,produit: Produit, vew: View) {
            val context=holder.itemView.context
            val id_product=produit.id_product
            val nom_product=produit.nom
            val images_product=produit.images
            val dialog = CustomDialog(context)
            val dialogMessage: TextView? = dialog.messageText
            // messageText is nullable, so the question is set only when the dialog exposes that
            // view.
            if (dialogMessage != null) {
                dialogMessage.setText("Voulez-vous continuer ?")
            }
            // The confirm action gets the product's id, name and image list; the cancel action
            // uses a single shared INSTANCE.
            dialog.positiveCallback = ConfirmDialogListener(dialog, context, id_product, nom_product, images_product)
            dialog.negativeCallback = ConfirmDialogCancel.INSTANCE
            dialog.show()
        }

            /***
             * Enregistre ou retire le like de l'utilisateur selon le tag de l'image du produit
             */
            @JvmStatic
            fun toggleLike(holder: FilterProduct.ViewHolder, produit: Produit, vew: View) {
                val context=holder.itemView.context
                // A signed-out user only sees a toast, and nothing is written to the database.
                if (UserSession.isNotConnected(context)) {
                    Toast.makeText(context, "Vous devez vous connecter pour aimé un produit", Toast.LENGTH_SHORT).show()
                } else if (holder.lien_image_.tag == "like") {
                    FirebaseDatabase.getInstance()
                        .getReference("like")
                        .child(produit.id_product)
                        .child(UserSession.currentUserId())
                        .setValue(true)
                } else {
                    FirebaseDatabase.getInstance()
                        .getReference("like")
                        .child(produit.id_product)
                        .child(UserSession.currentUserId())
                        .setValue(null)
                }
            }
        }
            }
